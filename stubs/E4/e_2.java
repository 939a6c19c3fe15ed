// Stand-in for AdMob's banner AdListener (obfuscated): v loaded, t failed to load.
package E4;

public abstract class e_2 {
    public abstract void t(m0.l_2 error);

    public abstract void v();
}
