package cz.msebera.android.httpclient.annotation;

/** Stand-in for the httpclient-android library's marker annotation @Obsolete (not served). */
public @interface Obsolete {
}
