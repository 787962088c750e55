package unnamed;

/** Told when a native ad view has bound an ad's data, to show the ad's pictures. */
public interface NativeAdListener {
    void onBindData(NativeAdData<?> data);
}
