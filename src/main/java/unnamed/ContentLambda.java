/*
 * Emits one clickable box node during composition and fills it with the content function in sink.
 * invoke takes the Composer and a changed-bit mask. When the composer agrees to run, it chains
 * modifier with MinimumTouchTargetModifier.m, SurfaceKt.a, PointerModifiers.clickable and a
 * semantics element built from Dispatcher kind 22. It then starts or reuses a node, writes its
 * policy, locals, key hash and modifier, runs sink inside it and closes it. All fields are set
 * once in the constructor and only read afterwards.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ContentLambda implements Function2 {
    public final UiModifier modifier;
    public final Shape boxState;
    public final long seed;
    public final float weight;
    public final BorderStroke alignment;
    public final boolean clip;
    public final InteractionSource shape;
    public final boolean enabled;
    public final ClickHandler onClick;
    public final Function2 sink;

    public ContentLambda(UiModifier modifier, Shape boxState, long seed, float weight, BorderStroke alignment, boolean clip, InteractionSource shape, boolean enabled, ClickHandler onClick, Function2 sink) {
        this.modifier = modifier;
        this.boxState = boxState;
        this.seed = seed;
        this.weight = weight;
        this.alignment = alignment;
        this.clip = clip;
        this.shape = shape;
        this.enabled = enabled;
        this.onClick = onClick;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer scope = (Composer) p0;

        int changed = ((Number) p1).intValue();
        // With changed = 2 the low two bits equal 2, so shouldExecute gets 0 and false; with
        // changed = 3 it gets 1 and true. When it declines, the whole group is skipped.
        if (scope.shouldExecute(changed & 1, (changed & 3) != 2)) {
            an0 otherwise = lr0.a;
            MinimumTouchTargetModifier fill = MinimumTouchTargetModifier.m;

            UiModifier base = this.modifier.then(fill);

            long color = SurfaceKt.b(this.seed, weight, scope);

            float offset = ((Density) scope.consume(CompositionLocals.density)).A(0.0F);

            // boxState, the value derived from seed and weight, alignment and the density-based
            // offset feed SurfaceKt.a in that order; clip and shape (an InteractionSource) go to
            // clickable instead.
            UiModifier surface = SurfaceKt.a(base, boxState, color, alignment, offset);
            RippleIndication indication = RippleKt.a(0.0F, 7);
            boolean enabled = this.enabled;
            ClickHandler onClick = this.onClick;
            UiModifier clickable = PointerModifiers.clickable(surface, clip, this.shape, indication, enabled, onClick);
            Dispatcher semantics = new Dispatcher((byte) 22);
            UiModifier content = clickable.then(new SemanticsElement(semantics));
            LayoutPolicy measurePolicy = BoxLayout.boxPolicy(Constants.boxAlignment, true);
            int hash = Long.hashCode(scope.compoundKeyHash);
            LocalMap locals = scope.currentLocalMap();
            UiModifier materialized = NodeUpdater.materialize(scope, content);
            ComposeUiNode.c.getClass();
            // Start the node: create it on first composition, reuse it otherwise.
            scope.startNode();
            if (scope.inserting) {
                scope.createNode(NodeFactories.constructor);
            } else {
                scope.useNode();
            }
            // The setters must come after startNode and the create-or-use choice, because they
            // write to the node that was just opened.
            NodeUpdater.set(Constants.setPolicy, scope, measurePolicy);
            NodeUpdater.set(Constants.setLocals, scope, locals);
            NodeSetter setHash = Constants.setKeyHash;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged hash causes no update on recomposition.
            if (scope.inserting || !Intrinsics.areEqual(scope.rememberedValue(), hash)) {
                Errors.s(hash, scope, hash, setHash);
            }
            NodeUpdater.set(Constants.setModifier, scope, materialized);
            Integer zero = 0;
            // sink runs between the setters and end(true), so whatever it emits nests inside this
            // node; it receives 0 as its changed mask.
            sink.invoke(scope, zero);
            scope.end(true);
        } else {
            scope.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
