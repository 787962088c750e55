package unnamed;

public interface BundleHeaders extends TransportParams {
	String BUNDLE_V2_SIGNATURE = "# v2 git bundle";
}
