/*
 * Lets a dependency component fill the injected members of a ValviTroSheet.
 */
package app.valvitro.sheet;

public interface ValviTroFragmentInjector 
{
    public abstract void inject(ValviTroSheet sheet);
}
