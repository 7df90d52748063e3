// Stand-in for Play services' API settings (the default ones only).
package unnamed;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
