package com.google.firebase.iid.internal;

import android.support.annotation.ag;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface FirebaseInstanceIdInternal {
    
    @KeepForSdk
    String getId();

    @ag
    @KeepForSdk
    String getToken();
}
