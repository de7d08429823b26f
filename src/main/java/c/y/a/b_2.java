/*
 * Works out the insets returned for a ViewPager. It passes the incoming insets through m_2.F and
 * returns that result unchanged when its e() is true. Otherwise it takes, side by side, the
 * smallest value across that result and what m_2.b returns for each child, then returns the
 * wrapped WindowInsets with its system window insets replaced by those minimums.
 */
package c.y.a;

import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import androidx.viewpager.widget.ViewPager;

import c.h.k.j_2;
import c.h.k.m_2;
import c.h.k.v;

public class b_2 implements j_2 {
    public final ViewPager b;
    /**
     * Scratch rectangle reused on each call; all four sides are reset from the first result before
     * the child loop, so no earlier values carry over.
     */
    public final Rect a;

    public b_2(ViewPager pager) {
        this.b = pager;
        this.a = new Rect();
    }

    @Override // c.h.k.j_2
    public v a(View view, v windowInsetsCompat) {
        v onApplyWindowInsets = m_2.F(view, windowInsetsCompat);
        if (onApplyWindowInsets.e()) {
            return onApplyWindowInsets;
        }
        Rect rect = this.a;
        rect.left = onApplyWindowInsets.b();
        rect.top = onApplyWindowInsets.d();
        rect.right = onApplyWindowInsets.c();
        rect.bottom = onApplyWindowInsets.a();
        int childCount = this.b.getChildCount();
        // Keeps the smallest value per side; e.g. a left of 24 from the first result with children
        // giving 24 and 0 ends with left at 0.
        for (int i = 0; i < childCount; i++) {
            v childInsets = m_2.b(this.b.getChildAt(i), onApplyWindowInsets);
            Rect rect2 = this.a;
            rect2.left = Math.min(childInsets.b(), rect2.left);
            Rect rect3 = this.a;
            rect3.top = Math.min(childInsets.d(), rect3.top);
            Rect rect4 = this.a;
            rect4.right = Math.min(childInsets.c(), rect4.right);
            Rect rect5 = this.a;
            rect5.bottom = Math.min(childInsets.a(), rect5.bottom);
        }
        Rect rect6 = this.a;
        // Field a of the result is cast to WindowInsets, so it must hold one; the replaced insets
        // are wrapped back in a new v.
        return new v(((WindowInsets) onApplyWindowInsets.a).replaceSystemWindowInsets(rect6.left, rect6.top, rect6.right, rect6.bottom));
    }
}
