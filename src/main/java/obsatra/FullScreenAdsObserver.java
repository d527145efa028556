package obsatra;

/**
 * GetFullScreenAdd receives ApplicationMidlet as this observer.
 */
public interface FullScreenAdsObserver {

	public void startMainApp();		// the ad at start is skipped or failed

	public void ExisMainApp();		// the ad at exit is closed or failed
}
