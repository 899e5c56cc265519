// Stand-in for the annotation of this name, which the project cannot fetch: a marker with no
// members, so that FirebaseInstanceIdInternal compiles.
package com.google.android.gms.common.annotation;

public @interface KeepForSdk {
}
