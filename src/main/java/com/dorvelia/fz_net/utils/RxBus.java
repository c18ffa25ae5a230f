/*
 * Process-wide event bus built on a BehaviorSubject, which keeps the latest event and replays it
 * to each new subscriber; serialization allows posting from several threads.
 */
package com.dorvelia.fz_net.utils;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线: 粘性事件保留最后一个, 之后订阅的也能收到
 */
public class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object> mBus = BehaviorSubject.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void postSticky(Object event) {
        mBus.onNext(event);
    }
}
