// Stand-in for the support library's annotation of this name, which the project cannot fetch: a
// marker with no members, so that FirebaseInstanceIdInternal compiles.
package android.support.annotation;

public @interface Nullable {
}
