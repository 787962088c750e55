package unnamed;

/** Shows a bound native ad's pictures in an ad view: each loader displays the ad its own way. */
public abstract class ImageLoaderBase implements NativeAdListener {
    public abstract void display(NativeAdData<?> ad);

    @Override
    public void onBindData(NativeAdData<?> data) {
        display(data);
    }
}
