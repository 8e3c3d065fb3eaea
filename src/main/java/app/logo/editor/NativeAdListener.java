/*
 * The constructor and the a(int) override both have empty bodies, so creating or notifying this
 * listener changes no state.
 */
package app.logo.editor;

/**
 * The native ad loader's ad listener: a failed load (a(int)) is ignored, and the adapter is not
 * kept.
 */
public class NativeAdListener extends d.j.b.a.a.c_2 {
    public NativeAdListener(TemplatesFragment.TemplateAdapter adapter) {

    }


    @Override
    public void a(int errorCode) {

    }
}
