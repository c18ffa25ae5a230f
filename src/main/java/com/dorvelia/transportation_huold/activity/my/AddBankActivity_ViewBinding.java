/*
 * Binds AddBankActivity's form fields, the verification-code button and the picture view from its
 * layout into the activity, and sends clicks on the two clickable views to one handler. The
 * constructor fills the fields and listeners. unbind nulls them and detaches both listeners, and
 * it can succeed only once per binding.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvelia.fz_tools.view.ShapeTextView;
import com.dorvelia.transportation_huold.R;
import com.example.library.BandCardEditText;

/**
 * @Package com.dorvelia.transportation_huold.activity.my
 */
public class AddBankActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; the null check in unbind depends on this.
   */
  private AddBankActivity target;

  /**
   * Both clickable views are kept here so unbind can detach their listeners.
   */
  private View mVerificationCodeView;

  private View mIvPicView;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // Uses the decor view as the search root for all ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at bind time, with the field name in the
    // message.
    target.mEtCarHost = Utils.findRequiredViewAsType(source, R.id.et_car_host, "field 'mEtCarHost'", EditText.class);
    // The bank number is bound as the library's BandCardEditText, so the layout must declare that
    // class for this cast to succeed.
    target.mEtBankNumber = Utils.findRequiredViewAsType(source, R.id.et_bank_number, "field 'mEtBankNumber'", BandCardEditText.class);
    target.mEtPehoneNumber = Utils.findRequiredViewAsType(source, R.id.et_pehone_number, "field 'mEtPehoneNumber'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    // Looked up as a plain view first because it serves both as a field and as a click source.
    view = Utils.findRequiredView(source, R.id.verification_code, "field 'mVerificationCode' and method 'onViewClicked'");
    target.mVerificationCode = Utils.castView(view, R.id.verification_code, "field 'mVerificationCode'", ShapeTextView.class);
    mVerificationCodeView = view;
    // Both listeners pass the clicked view to onViewClicked, so the activity must tell the
    // verification-code button and the picture apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtBankBranch = Utils.findRequiredViewAsType(source, R.id.et_bank_branch, "field 'mEtBankBranch'", EditText.class);
    target.mEtProvince = Utils.findRequiredViewAsType(source, R.id.et_province, "field 'mEtProvince'", EditText.class);
    target.mEtCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'mEtCity'", EditText.class);
    target.etPicCode = Utils.findRequiredViewAsType(source, R.id.et_pic_code, "field 'etPicCode'", EditText.class);
    // The same local variable is reused for the second clickable view after the first one has been
    // stored in its own field.
    view = Utils.findRequiredView(source, R.id.iv_pic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    mIvPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    // Rejects a repeated unbind instead of silently clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtCarHost = null;
    target.mEtBankNumber = null;
    target.mEtPehoneNumber = null;
    target.etCode = null;
    target.mVerificationCode = null;
    target.mEtBankBranch = null;
    target.mEtProvince = null;
    target.mEtCity = null;
    target.etPicCode = null;
    target.ivPic = null;

    // Each stored view is detached before its reference is dropped, so neither listener keeps the
    // activity alive.
    mVerificationCodeView.setOnClickListener(null);
    mVerificationCodeView = null;
    mIvPicView.setOnClickListener(null);
    mIvPicView = null;
  }
}
