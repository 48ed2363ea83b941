package jobs;

import adkit.NativeLoader;
import adsclient.AdRequestParams;

/** Stand-in for Google Mobile Ads' background load runnable under its plain name. */
public class LoadAdTask extends X4.a_2 {
    public LoadAdTask(NativeLoader loader, int kind, AdRequestParams request) {
        super(loader, kind, request);
    }
}
