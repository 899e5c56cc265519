/*
 * Declares an interface that reports an ID string and a token string that may be null.
 */
package com.google.firebase.iid.internal;

import android.support.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface FirebaseInstanceIdInternal {
    
    @KeepForSdk
    String getId();

    @Nullable
    @KeepForSdk
    String getToken();
}
