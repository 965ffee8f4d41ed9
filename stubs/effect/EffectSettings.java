// Stand-in for the effect settings a CloneableModel carries.
package effect;

public class EffectSettings {
}
