/*
 * Runs the add-vehicle form: it collects the plate, trailer plate, payload and curb weight, a
 * plate type and a vehicle class, plus up to four document photos, and then posts them to
 * postTruckAdd. initView builds both pickers, and initData fetches the vehicle classes into the
 * class dialog. Each photo tap records its slot in CarType before the picker opens. When the
 * cropped photo uploads, onUploadingSuccess uses that slot to store the returned picture id and
 * show the image. addVehicle checks the inputs in order and, on success, posts
 * RefreshAssetListEntity(1) on EventBus and closes.
 */
package com.dorvelia.transportation_huold.activity.my;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvelia.fz_net.entity.BaseHttpResult;
import com.dorvelia.fz_net.http.HttpMethod;
import com.dorvelia.fz_net.http.HttpResultFunc;
import com.dorvelia.fz_net.http.RetrofitFactory;
import com.dorvelia.fz_net.subscribers.ProgressSubscriber;
import com.dorvelia.fz_tools._interface.UploadingPictureInterface;
import com.dorvelia.fz_tools.dialog.SelectTypePicker;
import com.dorvelia.fz_tools.entity.UpLoadEntity;
import com.dorvelia.fz_tools.listener.OnVehicleTypeClickListener;
import com.dorvelia.fz_tools.mvp.UploadingPictureNewPresenter;
import com.dorvelia.fz_tools.ui.BasePhotoActivity;
import com.dorvelia.fz_tools.utils.GlideUtils;
import com.dorvelia.transportation_huold.R;
import com.dorvelia.transportation_huold.api.AssetApi;
import com.dorvelia.transportation_huold.base.App;
import com.dorvelia.transportation_huold.entity.CarTruckClassEntity;
import com.dorvelia.transportation_huold.entity.RefreshAssetListEntity;
import com.dorvelia.transportation_huold.utils.Util;
import com.dorvelia.transportation_huold.view.SelectVehicleModelDialog1;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Package com.dorvelia.transportation_huold.activity.my
 * @fileName AddCarActivity
 * @Description 添加车辆
 */
public class AddCarActivity extends BasePhotoActivity implements OnVehicleTypeClickListener,
    SelectVehicleModelDialog1.OnSelectVehicleModelListener, UploadingPictureInterface {

  /**
   * Created in initData and reused by addVehicle, so a submission needs initData to have run
   * first.
   */
  private AssetApi mAssetApi;
  @BindView(R.id.et_glicense_plate)
  EditText mEtGlicensePlate;
  @BindView(R.id.tv_vehicle_model)
  TextView mTvVehicleModel;
  @BindView(R.id.et_license_plate)
  EditText mEtLicensePlate;
  @BindView(R.id.et_glicense_zbzl)
  EditText mEtZbzl;
  @BindView(R.id.iv_car_xsz)
  ImageView mIvCarXsz;
  @BindView(R.id.iv_car_xszfy)
  ImageView mIvCarXszfy;
  @BindView(R.id.iv_car_dlysz)
  ImageView mIvCarDlysz;
  @BindView(R.id.iv_car_rchz)
  ImageView mIvCarRchz;
  /**
   * 添加车辆
   */
  @BindView(R.id.tv_complete)
  TextView mTvComplete;
  private SelectTypePicker mSelectTypePicker;
  private List<String> mStringList;
  private SelectVehicleModelDialog1 mSelectVehicleModelDialog;
  @BindView(R.id.tv_vehicle_fl)
  TextView textViewFl;
  @BindView(R.id.et_glicense_zl)
  EditText mEtGliZl;

  private UploadingPictureNewPresenter mUploadingPicturePresenter;
  /**
   * Shared between onClick and onUploadingSuccess; it names the slot that the next uploaded
   * picture fills.
   */
  private int CarType; //1行驶证,2.行驶证反压,3道路运输证,4安全合证
  /**
   * Each field stays null until an upload for its slot succeeds; a new upload to the same slot
   * overwrites it.
   */
  private String CarXszPicId, CarXszfyPicId, CarDlyszPicId, CarRchzPicId;
  /**
   * Stays null until a class is picked in the class dialog, and addVehicle refuses to submit while
   * it is null.
   */
  private String mItemId = null;
  /**
   * Recomputed on every submit from the plate-type label's text.
   */
  private String pzid;   //01 大型汽车号牌 02 小型汽车号牌 99 其他号牌

  @Override
  public void setRootView() {
    setContentView(R.layout.activity_add_car);

    setTitle("添加车辆");
  }

  @Override
  public void initView() {
    super.initView();

    ButterKnife.bind(this);
    // This activity serves as the upload callback target, which is why onUploadingSuccess is
    // implemented here.
    mUploadingPicturePresenter = new UploadingPictureNewPresenter(this, this);
    mSelectTypePicker = new SelectTypePicker();
    mSelectTypePicker.setTitle("选择牌照类型");
    mStringList = new ArrayList<>();
    // These three labels must match the strings that addVehicle compares when it maps the plate
    // type to pzid.
    mStringList.add("大型汽车牌照");
    mStringList.add("小型汽车牌照");
    mStringList.add("其他牌照");
    mSelectTypePicker.setData(mStringList);
    mSelectTypePicker.setOnTypeClickListener(this);

    initDialog();
  }

  @Override
  protected void onCrop(String photoPath) {
    // Each cropped photo is uploaded under the current user's id, and the result arrives in
    // onUploadingSuccess.
    mUploadingPicturePresenter.upPictureNew(photoPath, App.getUserId());
  }

  @OnClick({R.id.tv_vehicle_fl, R.id.tv_vehicle_model, R.id.iv_clean, R.id.iv_delete, R.id.iv_delete_zl,
      R.id.iv_car_xsz, R.id.iv_car_xszfy, R.id.iv_car_dlysz, R.id.iv_car_rchz, R.id.tv_complete})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_vehicle_fl:
        // The class dialog opens only after initData's response has filled its list, so taps made
        // before that are ignored.
        if (!mSelectVehicleModelDialog.getVehicleModelList().isEmpty()) {
          mSelectVehicleModelDialog.showDialog(this, "model");
        }
        break;
      case R.id.tv_vehicle_model:
        mSelectTypePicker.showDialog(this, "xinghao");
        break;
      case R.id.iv_clean:
        mEtLicensePlate.setText("");
        break;
      case R.id.iv_delete:
        mEtGlicensePlate.setText("");
        break;
      case R.id.iv_delete_zl:
        mEtGliZl.setText("");
        break;
      case R.id.iv_car_xsz:
        // The picker is limited to one photo, and the slot number set next tells
        // onUploadingSuccess where that photo belongs.
        showPicturePicker(true, 1);
        CarType = 1;
        break;
      case R.id.iv_car_xszfy:
        showPicturePicker(true, 1);
        CarType = 2;
        break;
      case R.id.iv_car_dlysz:
        showPicturePicker(true, 1);
        CarType = 3;
        break;
      case R.id.iv_car_rchz:
        showPicturePicker(true, 1);
        CarType = 4;
        break;
      case R.id.tv_complete:
        //请求车辆添加接口
        addVehicle();
        break;
    }
  }

  @Override
  public void initData() {
    super.initData();

    // The class list is requested without a visible progress indicator, as the false flag shows,
    // while the submit request uses the default.
    mAssetApi = RetrofitFactory.createRetrofit(AssetApi.class);

    Observable<List<CarTruckClassEntity>> observable = mAssetApi.postCarTruckClass(App.getUserId())
        .map(new HttpResultFunc<List<CarTruckClassEntity>>());
    HttpMethod.getInstance().getNetData(observable,
        new ProgressSubscriber<List<CarTruckClassEntity>>(mActivity, false) {
          @Override
          protected void getDisposable(Disposable d) {
            // Both requests hand their subscription to mDisposables.
            mDisposables.add(d);
          }

          @Override
          public void onNext(List<CarTruckClassEntity> carTruckClassEntities) {
            // Relies on initDialog having already created the dialog in initView.
            mSelectVehicleModelDialog.setVehicleModelList(carTruckClassEntities);
          }
        });

  }

  private void initDialog() {
    mSelectVehicleModelDialog = new SelectVehicleModelDialog1();
    mSelectVehicleModelDialog.setOnSelectVehicleModelListener(this);
  }

  @Override
  @Deprecated
  public void OnVehicleTypeClick(String content, int id) {
    // The chosen label is read back in addVehicle to derive pzid.
    mTvVehicleModel.setText(content);
  }

  /**
   * 车辆分类选择
   */
  @Override
  public void selectVehicleModel(String content, String itemId) {
    textViewFl.setText(content);
    // Keeps the id that becomes class_id in the request.
    mItemId = itemId;
  }


  /**
   * Validates in a fixed order (plate present, plate check, payload present, class chosen) and
   * shows one toast for the first check that fails.
   */
  private void addVehicle() {
    String license_plate = mEtLicensePlate.getText().toString().trim();
    if (TextUtils.isEmpty(license_plate)) {
      ShowToast("请输入车牌号");
    } else if (Util.isCarnumberNO(license_plate)) {
      ShowToast("请输入正确的车牌号");
    } else {
      // The trailer plate and curb weight are optional and are sent even when empty.
      String hand_car = mEtGlicensePlate.getText().toString().trim();
      String GliZl = mEtGliZl.getText().toString().trim();
      if ("".equals(GliZl)) {
        ShowToast("请输入核定载质量");
      } else {
        //判断车辆的牌照类型
        String v_type = mTvVehicleModel.getText().toString();
        // For example, the label 小型汽车牌照 gives "02"; any text that does not match either label
        // gives "99".
        if ("大型汽车牌照".equals(v_type)) {
          pzid = "01";
        } else if ("小型汽车牌照".equals(v_type)) {
          pzid = "02";
        } else {
          pzid = "99";
        }
        if (mItemId == null) {
          ShowToast("请选择车辆分类");
        } else {
          String zbzl = mEtZbzl.getText().toString().trim();

          Map<String, Object> parameter = new HashMap<>();
          parameter.put("user_id", App.getUserId());
          parameter.put("class_id", mItemId);           //车辆分类id
          parameter.put("plate_type", pzid);     //牌照类型id
          parameter.put("plate_num", license_plate);      //车牌号
          parameter.put("trailer_num", hand_car);        //手挂车牌
          parameter.put("payload", GliZl);           //核定载质量
          // Both licence picture ids go into the map as they are stored, which is null if no
          // upload has succeeded for that slot.
          parameter.put("license_pic", CarXszPicId);   //行驶证正本图片ID
          parameter.put("license_pic2", CarXszfyPicId);//行驶证副本图片ID
          //判断是否有道路运行证图片
          if (TextUtils.isEmpty(CarDlyszPicId)) {
            parameter.put("cert_pic", "");
          } else {
            parameter.put("cert_pic", CarDlyszPicId);
          }
          //判断是否有安全合格证图片
          if (TextUtils.isEmpty(CarRchzPicId)) {
            parameter.put("group_pic", "");
          } else {
            parameter.put("group_pic", CarRchzPicId);
          }

          parameter.put("curb_weight", zbzl);           //车辆自重

          Observable<BaseHttpResult> observable = mAssetApi.postTruckAdd(parameter);
          HttpMethod.getInstance().getNetData(observable, new ProgressSubscriber<BaseHttpResult>(mActivity) {
            @Override
            protected void getDisposable(Disposable d) {
              mDisposables.add(d);
            }

            @Override
            public void onNext(BaseHttpResult baseHttpResult) {
              ShowToast(baseHttpResult.getMessage());
              // Asks subscribers on the default EventBus to refresh the asset list before this
              // screen finishes.
              EventBus.getDefault().post(new RefreshAssetListEntity(1));
              finish();
            }
          });

        }
      }
    }
  }

  @Override
  public void onUploadingSuccess(UpLoadEntity upLoadEntity) {
    // A CarType of 0 (no slot chosen yet) matches no branch, so that upload result is dropped.
    if (CarType == 1) {
      CarXszPicId = upLoadEntity.getPic_id();               //行驶证正面也
      GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(), mIvCarXsz);
    } else if (CarType == 2) {
      CarXszfyPicId = upLoadEntity.getPic_id();             //行驶证反面页
      GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(), mIvCarXszfy);
    } else if (CarType == 3) {
      CarDlyszPicId = upLoadEntity.getPic_id();
      GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(), mIvCarDlysz);    //道路运输证
    } else if (CarType == 4) {
      CarRchzPicId = upLoadEntity.getPic_id();
      GlideUtils.getInstance().load(mActivity, upLoadEntity.getOriImg(), mIvCarRchz);      //界运行合格证
    }
  }
}
