package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final s21 modifier;
    public final sv1 boxState;
    public final long seed;
    public final float weight;
    public final tk alignment;
    public final boolean clip;
    public final t41 shape;
    public final boolean enabled;
    public final ClickHandler onClick;
    public final bu sink;

    public ContentLambda(s21 modifier, sv1 boxState, long seed, float weight, tk alignment, boolean clip, t41 shape, boolean enabled, ClickHandler onClick, bu sink) {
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
        Scope2 scope = (Scope2) p0;

        int changed = ((Number) p1).intValue();
        // The second argument is false only when the low two bits of changed equal 2, for example
        // changed 6. Otherwise the content below is emitted.
        if (scope.O(changed & 1, (changed & 3) != 2)) {
            an0 otherwise = lr0.a;
            m21 fill = m21.m;

            s21 base = this.modifier.c(fill);

            long color = h22.b(this.seed, weight, scope);

            float offset = ((y40) scope.j(mv.h)).A(0.0F);

            s21 surface = h22.a(base, boxState, color, alignment, offset);
            on1 indication = mn1.a(0.0F, 7);
            boolean enabled = this.enabled;
            ClickHandler onClick = this.onClick;
            s21 clickable = ma3.A(surface, clip, this.shape, indication, enabled, onClick);
            // Kind 22 ignores its argument and returns unit.
            Dispatcher semantics = new Dispatcher((byte) 22);
            s21 content = clickable.c(new sp(semantics));
            o11 measurePolicy = al.c(nm0.n, true);
            int hash = t20.j(scope);
            be1 locals = scope.l();
            s21 materialized = i11.r(scope, content);
            qu.c.getClass();
            // Start the node: create it on first composition, reuse it otherwise.
            scope.Y();
            if (scope.R) {
                scope.k(jv0.a0);
            } else {
                scope.i0();
            }
            i11.C(nm0.I, scope, measurePolicy);
            i11.C(nm0.H, scope, locals);
            xr setHash = nm0.J;
            // The hash is written only when inserting or when the stored value differs from it.
            if (scope.R || !as0.h(scope.L(), hash)) {
                Errors.s(hash, scope, hash, setHash);
            }
            i11.C(nm0.G, scope, materialized);
            Integer zero = 0;
            // The content receives 0 as its changed value.
            sink.g(scope, zero);
            scope.q(true);
        } else {
            // This branch runs when scope.O returns false, and nothing is emitted.
            scope.R();
        }

        return yb2.a;
    }
}
