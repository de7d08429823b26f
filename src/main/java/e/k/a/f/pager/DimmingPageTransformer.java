package e.k.a.f.pager;

import c.l.a.k_2;
import c.l.a.s;

/**
 * Returns 0.5 for every position while dimmed, otherwise 1.0.
 */
public class DimmingPageTransformer extends s {

    public boolean dimmed;

    public DimmingPageTransformer(k_2 manager, int resId, boolean dimmed) {
        super(manager, resId);
        this.dimmed = dimmed;
    }

    @Override
    public float c(int position) {
        return dimmed ? 0.5f : 1.0f;
    }
}
