// Stand-in for AdMob's FullScreenContentCallback (obfuscated): Q dismissed, R failed to show, T shown.
package A4;

public abstract class a_2 {
    public abstract void Q();

    public abstract void R(m0.b_2 error);

    public abstract void T();
}
