package MelnoVio;

public class ConfigValue {

	/**
	 * Both are passed to GetFullScreenAdd in ApplicationMidlet.startApp.
	 */
	public static final int SmIdint = 1027;			// app id at the ad network
	public static final String OnOffPath = "ninja";	// path handed to GetAds

	// About screen
	public static final String appName = "Ninja";
	public static final String appVersion = "Version 1.0";
	public static final String developerName = "MelnoVio";
}
