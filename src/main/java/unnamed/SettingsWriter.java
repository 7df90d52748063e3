/*
 * Saves a setting when invoked: reads valueSource and writes it to the private "settings"
 * SharedPreferences of the application context, then returns Unit. Variant 0 stores it as an int
 * under BRICKS_start, and every other variant stores the float under BRICKS_speed. apply() updates
 * the in-memory preferences at once and writes to disk in the background.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;

public final class SettingsWriter implements ClickHandler {

    public final byte variant;
    public final Context context;
    public final FloatSource valueSource;

    public SettingsWriter(Context context, FloatSource valueSource, byte variant) {
        this.variant = variant;
        this.context = context;
        this.valueSource = valueSource;
    }

    @Override
    public final Object invoke() {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        FloatSource valueSource = this.valueSource;
        Context context = this.context;
        switch (variant) {
            case 0:
                // The cast truncates toward zero, so 3.9 is stored as 3.
                int startValue = (int) valueSource.get();
                context.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putInt("BRICKS_start", startValue).apply();
                return unit;
            default:
                float speedValue = valueSource.get();
                context.getApplicationContext().getSharedPreferences("settings", Context.MODE_PRIVATE).edit().putFloat("BRICKS_speed", speedValue).apply();
                return unit;
        }
    }
}
