/*
 * Two composable functions built on restart groups. ElevatedSurface draws a spacer of DEFAULT_SIZE
 * by 25, filled behind with the current content color. ColoredSurface renders a selection-handle
 * popup whose content receives the offset and a semantics modifier that is remembered per state.
 * Both store an update lambda so the composer can call them again with the same arguments, and
 * both skip their body when the change bits show no input changed.
 */
package unnamed;

public abstract class SurfaceComponents {
	public static final float DEFAULT_SIZE;

	static {
		// 25 * 2 / 2.4142137 gives about 20.71.
		DEFAULT_SIZE = 25.0F * 2.0F / 2.4142137F;
	}

	public static final void ElevatedSurface(UiModifier modifier, Composer composer, int changed, int defaults) {
		composer.startRestartGroup(694251107);
		int useDefault = defaults & 1;
		int dirty;
		// Bit 0 of defaults means the modifier was omitted, and its change bits are then forced to
		// 6; otherwise they become 4 if the composer saw a change and 2 if not.
		if (useDefault != 0) {
			dirty = changed | 6;
		} else {
			dirty = (composer.changed(modifier) ? 4 : 2) | changed;
		}

		// The body may be skipped when bits 0-1 equal 2; for example, changed 0 with an unchanged
		// modifier gives dirty 2.
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			if (useDefault != 0) {
				modifier = EmptyModifier.INSTANCE;
			}

			UiModifier sized = SizeModifiers.size(modifier, DEFAULT_SIZE, 25.0F);
			long color = ((ColorValue) composer.consume(ThemeLocals.contentColor)).value;
			BoxImpl.spacer(composer, SharedUtils.drawBehind(sized, new BoxBackgroundLambda(color, (byte) 0)));
		} else {
			composer.skipToGroupEnd();
		}

		ScopeUpdate update = composer.endRestartGroup();
		if (update != null) {
			// The lambda calls the function again with the original changed and defaults values.
			update.updateBlock = new ElevatedBoxLambda(modifier, changed, defaults);
		}

	}

	public static final void ColoredSurface(SelectionHandleState state, UiModifier modifier, long offset, Composer composer, int changed) {
		composer.startRestartGroup(1776202187);
		// The state uses bits 1-3 (4 changed, 2 same) and the modifier bits 4-6 (32 or 16), and
		// 0x80 is always set for the offset; skipping is possible only when the masked bits equal
		// 146, meaning both inputs are unchanged.
		int dirty = (composer.changed(state) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16) | 0x80;
		if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
			composer.startDefaults();
			int flags;
			// When bit 0 of changed is set and the defaults are still valid, the passed offset is
			// kept; otherwise the offset takes its default. Both paths clear the offset's bits
			// 7-9.
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				flags = dirty & ~0x380;
			} else {
				flags = dirty & ~0x380;
				// default value for the offset parameter
				offset = 9205357640488583168L;
			}

			composer.endDefaults();
			int stateFlags = flags & 0xe;
			boolean stateChanged = stateFlags == 4;
			Object remembered = composer.rememberedValue();
			// Builds a new semantics object when the state changed (flags 4) or nothing is
			// remembered yet; otherwise it reuses the cached one.
			if (stateChanged || remembered == ComposerEmpty.INSTANCE) {
				remembered = new SelectionHandleSemantics(state, (byte) 8);
				composer.updateRememberedValue(remembered);
			}

			UiModifier semantics = SemanticsModifierKt.apply(modifier, false, (Counter) remembered);
			SelectionHandlePopup.render(state, Constants.defaultAlignment, ComposableLambdas.create(-1653527038, new SelectionHandleContent(offset, semantics), composer), composer, stateFlags | 0x1b0);
		} else {
			composer.skipToGroupEnd();
		}

		ScopeUpdate update = composer.endRestartGroup();
		if (update != null) {
			update.updateBlock = new ColoredSurfaceLambda(state, modifier, offset, changed, (byte) 0);
		}

	}

}
