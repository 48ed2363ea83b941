package source;

/** Stand-in for ExoPlayer's MediaPeriodId (uid and ad group index, -1 when not an ad). */
public class PeriodId {
    public Object uid;
    public int adGroupIndex = -1;

    public boolean isAd() {
        return adGroupIndex != -1;
    }
}
