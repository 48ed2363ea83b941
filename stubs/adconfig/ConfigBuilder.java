package adconfig;

/** Stand-in for Google Mobile Ads' AdRequest.Builder (merged kind 29). */
public class ConfigBuilder extends b6.c_2 {
    public ConfigBuilder(int kind) {
        super(kind);
    }
}
