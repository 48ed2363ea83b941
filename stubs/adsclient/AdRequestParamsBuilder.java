package adsclient;

import java.util.HashSet;

/** Stand-in for Google Mobile Ads' internal request builder under its plain field name. */
public class AdRequestParamsBuilder extends g3.z0_2 {
    public final HashSet<String> testDevices = d;
}
