/*
 * Packs many small callbacks into one class: invoke(arg) switches on an opcode fixed at
 * construction and casts the stored target and the argument to the types that opcode expects.
 * Opcodes 0 to 20 each have their own branch, and any other value takes the default branch, which
 * wraps the target in a SourceWrapper. The constructor that takes another OpcodeInvoker always
 * yields opcode 16, whose branch calls that inner invoker with a context menu node's traverse key.
 * Most branches return Unit; the scroll, clamp, ticker, factory, link, toggle and wrapper branches
 * return computed values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.autofill.AutofillValue;

import java.util.concurrent.CancellationException;

public final class OpcodeInvoker implements Counter {
    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final byte opcode;
    /**
     * Receiver for the selected branch; its runtime type must match what that opcode casts it to,
     * or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * The tag only distinguishes this overload; the opcode is always 16, so the target is itself
     * an OpcodeInvoker.
     */
    public OpcodeInvoker(OpcodeInvoker target, ConstructorTag tag) {
        this.opcode = (byte) 16;
        this.target = target;
    }

    public OpcodeInvoker(Object target, byte opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        byte opcode = this.opcode;
        boolean matched = true;
        Boolean result = null;
        Object localTarget = this.target;
        switch (opcode) {
            case 0:
                ((EventChannel) localTarget).send(arg);
                return Unit.INSTANCE;
            case 1:
                Throwable cause = (Throwable) arg;
                RecomposerHost effectState = (RecomposerHost) localTarget;
                // Under the lock, a live effect job moves the state to ShuttingDown, is cancelled
                // with this exception wrapping the cause, drops the pending value and gets a
                // completion hook; with no job the exception is stored as the failure and the
                // state goes straight to ShutDown.
                CancellationException exception = new CancellationException("Recomposer effect job completed");
                exception.initCause(cause);
                synchronized (effectState.lock) {
                    Job job = effectState.job;
                    if (job != null) {
                        MutableStateFlow stateFlow = effectState.stateFlow;
                        RecomposerState state = RecomposerState.ShuttingDown;
                        stateFlow.getClass();
                        stateFlow.setValue(state);
                        job.cancel(exception);
                        effectState.pending = null;
                        job.invokeOnCompletion(new Completion(effectState, cause, (byte) 16));
                    } else {
                        effectState.failure = exception;
                        MutableStateFlow stateFlow2 = effectState.stateFlow;
                        RecomposerState state2 = RecomposerState.ShutDown;
                        stateFlow2.getClass();
                        stateFlow2.setValue(state2);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                ((MotionEventHandler) localTarget).accept((Event) arg);
                return Unit.INSTANCE;
            case 3:
                // Adds the delta to the current whole offset plus the fraction carried from
                // earlier calls, clamps to [0, max], applies only the rounded part and carries the
                // rest. Offset 10, remainder 0.3, delta 5.4, max 100: 15.7 is unclamped, 5.7 is
                // available, 6 is applied (offset 16), -0.3 is carried and the arg 5.4 is
                // returned. With max 12, the sum clamps to 12, 2 is applied and 2.0 is returned
                // instead.
                float deltaPx = ((Float) arg).floatValue();
                ScrollTracker scrollerState = (ScrollTracker) localTarget;
                IntState scrollMemory = scrollerState.holder;
                float rawDelta = deltaPx + scrollMemory.getIntValue() + scrollerState.remainder;
                float clamped = RangesKt.coerceIn(rawDelta, 0.0f, (float) scrollerState.maxSource.getIntValue());
                if (rawDelta != clamped) {
                    matched = false;
                }
                float availableScroll = clamped - scrollMemory.getIntValue();
                int roundedScroll = Math.round(availableScroll);
                scrollMemory.setIntValue(roundedScroll + scrollMemory.getIntValue());
                scrollerState.remainder = availableScroll - roundedScroll;
                if (!matched) {
                    return Float.valueOf(availableScroll);
                }
                return arg;
            case 4:
                Ticks elapsed = (Ticks) arg;
                Ticker ticker = (Ticker) localTarget;
                // Passes the ticker's start, the elapsed value and the step to advance, and wraps
                // the resulting time in a new Ticks.
                long currentTime = ticker.advance(ticker.start, elapsed.value, ticker.step);
                return new Ticks(currentTime);
            case 5:
                Edit edit = (Edit) arg;
                TextFieldEditor editor = (TextFieldEditor) localTarget;
                long editTime = edit.timestamp;
                TextState editState = (TextState) editor.state;
                boolean isComposing;
                // The current buffer is re-applied at the edit's timestamp, and the edit
                // committed, only while the editor is active with non-empty text and a composition
                // whose valid() is non-null; otherwise nothing changes.
                if (editState.isActive() && editState.current().content.text.length() != 0 && editState.composition != null && editState.composition.valid() != null) {
                    ImeBuffer currentBuffer = editState.current();
                    editor.apply(currentBuffer, editTime, false, TextEditingConstants.logFlagA);
                    isComposing = true;
                } else {
                    isComposing = false;
                }
                if (isComposing) {
                    edit.commit();
                }
                return Unit.INSTANCE;
            case 6:
                PropertyBuilder propertyBuilder = (PropertyBuilder) arg;
                SemanticsValueHolder styler = (SemanticsValueHolder) localTarget;
                SemanticsProps.apply(propertyBuilder, styler.value);
                return Unit.INSTANCE;
            case 7:
                PropertyBuilder textPropertyBuilder = (PropertyBuilder) arg;
                String textValue = (String) localTarget;
                SemanticsSlot[] slots = SemanticsProps.slots;
                // Sets the text property to a one-element list holding the target string.
                textPropertyBuilder.set(SemanticsKeys.textKey, CollectionsKt.listOf(textValue));
                return Unit.INSTANCE;
            case 8:
                // Ignores the argument and returns whatever the factory creates.
                return ((ValueFactory) localTarget).create();
            case 9:
                LayerSpec styleSpec = (LayerSpec) localTarget;
                StyleBuilder style = (StyleBuilder) arg;
                // Rotation is the density value times 3, so 2.0 gives 6.0; position and elevation
                // come straight from the spec.
                style.setRotation(style.density.b() * 3.0f);
                style.setX(styleSpec.x);
                style.setY(styleSpec.y);
                style.setZ(styleSpec.z);
                style.setElevation(styleSpec.elevation);
                return Unit.INSTANCE;
            case 10:
                StyleBuilder fullStyle = (StyleBuilder) arg;
                FullStyleSpec fullSpec = (FullStyleSpec) localTarget;
                // Copies every spec property. The directly assigned fields raise their dirty bit
                // only when the value differs: minX 8, minY 16, pivotX 256, pivotY 512, scaleX
                // 1024, scaleY 2048, flags 32768, fillA 262144, mode 524288, fillB 1048576. If
                // only scaleX changes among them, dirtyFlags gains just 1024.
                fullStyle.setWidth(fullSpec.width);
                fullStyle.setHeight(fullSpec.height);
                fullStyle.setDepth(fullSpec.depth);
                float styleMinX = fullSpec.minX;
                if (fullStyle.minX != styleMinX) {
                    fullStyle.dirtyFlags |= 8;
                    fullStyle.minX = styleMinX;
                }
                float styleMinY = fullSpec.minY;
                if (fullStyle.minY != styleMinY) {
                    fullStyle.dirtyFlags |= 16;
                    fullStyle.minY = styleMinY;
                }
                fullStyle.setRotation(fullSpec.rotation);
                float stylePivotX = fullSpec.pivotX;
                if (fullStyle.pivotX != stylePivotX) {
                    fullStyle.dirtyFlags |= 256;
                    fullStyle.pivotX = stylePivotX;
                }
                float stylePivotY = fullSpec.pivotY;
                if (fullStyle.pivotY != stylePivotY) {
                    fullStyle.dirtyFlags |= 512;
                    fullStyle.pivotY = stylePivotY;
                }
                float styleScaleX = fullSpec.scaleX;
                if (fullStyle.scaleX != styleScaleX) {
                    fullStyle.dirtyFlags |= 1024;
                    fullStyle.scaleX = styleScaleX;
                }
                float styleScaleY = fullSpec.scaleY;
                if (fullStyle.scaleY != styleScaleY) {
                    fullStyle.dirtyFlags |= 2048;
                    fullStyle.scaleY = styleScaleY;
                }
                fullStyle.setAlignment(fullSpec.alignment);
                fullStyle.setX(fullSpec.x);
                fullStyle.setY(fullSpec.y);
                fullStyle.setZ(fullSpec.z);
                fullStyle.setElevation(fullSpec.elevation);
                int styleFlags = fullSpec.flags;
                if (fullStyle.flags != styleFlags) {
                    fullStyle.dirtyFlags |= 32768;
                    fullStyle.flags = styleFlags;
                }
                int styleMode = fullSpec.mode;
                if (fullStyle.mode != styleMode) {
                    fullStyle.dirtyFlags |= 524288;
                    fullStyle.mode = styleMode;
                }
                FillStyle styleFillA = fullSpec.fillA;
                // The fills are compared with null-safe equals rather than identity, so an equal
                // but distinct object leaves the bit clear.
                if (!Intrinsics.areEqual(fullStyle.fillA, styleFillA)) {
                    fullStyle.dirtyFlags |= 262144;
                    fullStyle.fillA = styleFillA;
                }
                OutlineStyle styleFillB = fullSpec.fillB;
                if (!Intrinsics.areEqual(fullStyle.fillB, styleFillB)) {
                    fullStyle.dirtyFlags |= 1048576;
                    fullStyle.fillB = styleFillB;
                }
                return Unit.INSTANCE;
            case 11:
                Object snapshot = arg;
                SnapshotSubscription subscriptionState = (SnapshotSubscription) localTarget;
                FlowSource expectedFlow = subscriptionState.flow;
                expectedFlow.getClass();
                if (!Intrinsics.areEqual(subscriptionState.flow, expectedFlow)) {
                    PreconditionsKt.report("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                // The first object read goes into soleWatched; the second moves both into a new
                // WatchSet and clears soleWatched; later ones join the set. At most one of the two
                // fields may be non-null, which the report call checks.
                WatchSet watchSet = subscriptionState.watchSet;
                Object singleTarget = subscriptionState.soleWatched;
                if (watchSet != null) {
                    if (singleTarget != null) {
                        PreconditionsKt.report("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.add(snapshot);
                } else if (singleTarget == null) {
                    subscriptionState.soleWatched = snapshot;
                } else {
                    int comparisons = Counters.next;
                    WatchSet targetSet = new WatchSet();
                    targetSet.add(singleTarget);
                    targetSet.add(snapshot);
                    subscriptionState.watchSet = targetSet;
                    subscriptionState.soleWatched = null;
                }
                return Unit.INSTANCE;
            case 12:
                Object observed = arg;
                Tracker reader = (Tracker) localTarget;
                synchronized (reader.lock) {
                    // The slot gets a Batch on first use, also registered in the slot's map under
                    // its key, and then the observed object is recorded with the slot's count, key
                    // and batch; a null slot or key makes getClass throw NullPointerException.
                    SlotState expectedState = reader.slot;
                    expectedState.getClass();
                    Object owner = expectedState.key;
                    owner.getClass();
                    int flags = expectedState.count;
                    Batch snapshot2 = expectedState.batch;
                    if (snapshot2 == null) {
                        snapshot2 = new Batch();
                        expectedState.batch = snapshot2;
                        expectedState.map.put(owner, snapshot2);
                    }
                    expectedState.record(observed, flags, owner, snapshot2);
                }
                return Unit.INSTANCE;
            case 13:
                Measure measure = (Measure) arg;
                Renderer renderState = (Renderer) localTarget;
                ConverterSet defaultScheme = ConverterDefaults.defaults;
                // Renders the measure's current state value together with its value run through
                // the default converter.
                renderState.render(measure.state.getValue(), defaultScheme.converter.convert(measure.value));
                return Unit.INSTANCE;
            case 14:
                Drawable drawable = (Drawable) localTarget;
                DrawScope region = (DrawScope) arg;
                Canvas skiaCanvas = region.canvas;
                long size = region.size();
                // The packed size holds the width in the high and the height in the low 32 bits.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (size >> 32)), (int) Float.intBitsToFloat((int) (size & 4294967295L)));
                drawable.draw(skiaCanvas);
                return Unit.INSTANCE;
            case 15:
                Counter updateTarget = (Counter) arg;
                Update observer = (Update) localTarget;
                // Reverses the roles: the argument is the callback, and the stored update is
                // handed to it.
                updateTarget.invoke(observer);
                return Unit.INSTANCE;
            case 16:
                TreeNode node = (TreeNode) arg;
                OpcodeInvoker listener = (OpcodeInvoker) localTarget;
                // A ContextMenuNode has its traverse key sent to the inner invoker and yields
                // TRUE; any other node logs a warning and yields null, not FALSE.
                if (node instanceof ContextMenuNode) {
                    listener.invoke(((ContextMenuNode) node).traverseKey);
                    result = Boolean.TRUE;
                } else {
                    Diagnostics.warn("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.");
                }
                return result;
            case 17:
                float raw = ((Float) arg).floatValue();
                Adjuster state = (Adjuster) localTarget;
                FloatSource currentSource = state.current;
                // Limits the delta so the current value stays within [0, limit] and returns the
                // part actually applied: current 8, limit 10, delta 5 gives 2, and delta -12 gives
                // -8.
                float newDirect = raw + currentSource.get();
                FloatSource limitSource = state.limit;
                if (newDirect > limitSource.get()) {
                    raw = limitSource.get() - currentSource.get();
                } else if (newDirect < 0.0f) {
                    raw = -currentSource.get();
                }
                currentSource.set(currentSource.get() + raw);
                return Float.valueOf(raw);
            case 18:
                ClickHandler clickState = (ClickHandler) localTarget;
                Density scaleContext = (Density) arg;
                // The density argument is not read; the click handler's result is returned cast to
                // Ticks.
                return (Ticks) clickState.invoke();
            case 19:
                AnnotatedRange segment = (AnnotatedRange) arg;
                LinkStyle overrideStyle = (LinkStyle) localTarget;
                // A UrlLink or ClickableLink without its own style is rebuilt with the target
                // style; styled links and other annotations come back unchanged. A UrlLink returns
                // at once, while a ClickableLink replaces segment before the shared return.
                SpanAnnotation annotation = (SpanAnnotation) segment.annotation;
                if (annotation instanceof UrlLink) {
                    UrlLink urlAnnotation = (UrlLink) annotation;
                    if (urlAnnotation.style == null) {
                        String matchedText = urlAnnotation.value;
                        return AnnotatedRange.withAnnotation(segment, new UrlLink(matchedText, overrideStyle), 0, 14);
                    }
                }
                if (annotation instanceof ClickableLink) {
                    ClickableLink clickableAnnotation = (ClickableLink) annotation;
                    if (clickableAnnotation.style == null) {
                        String matchedText2 = clickableAnnotation.value;
                        segment = AnnotatedRange.withAnnotation(segment, new ClickableLink(matchedText2, overrideStyle), 0, 14);
                    }
                }
                return segment;
            case 20:
                AutofillHolder autofillValueHolder = (AutofillHolder) arg;
                PropertyBuilder togglePropertyBuilder = (PropertyBuilder) localTarget;
                AutofillValue autofillValue = autofillValueHolder.value;
                // Only toggle autofill values act: true sets the toggle property On and false sets
                // Off, both returning true; any other value sets nothing and returns false.
                if (autofillValue.isToggle()) {
                    result = Boolean.valueOf(autofillValue.getToggleValue());
                }
                if (result != null) {
                    boolean checkedValue = result.booleanValue();
                    ToggleState toggleValue = checkedValue ? ToggleState.On : ToggleState.Off;
                    SemanticsSlot[] slots2 = SemanticsProps.slots;
                    SemanticsKey toggleKey = SemanticsKeys.toggleKey;
                    SemanticsSlot writableSlot = SemanticsProps.slots[26];
                    toggleKey.getClass();
                    togglePropertyBuilder.set(toggleKey, toggleValue);
                } else {
                    matched = false;
                }
                return Boolean.valueOf(matched);
            default:
                // Any opcode outside 0 to 20 lands here; the argument is only cast, and the target
                // is wrapped with variant 6.
                ValuePayload payload = (ValuePayload) arg;
                ValueSource source = (ValueSource) localTarget;
                return new SourceWrapper(source, (byte) 6);
        }
    }
}
