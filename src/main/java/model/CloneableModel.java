/*
 * Copies a model with Object.clone, a shallow copy, so the copy shares the original's
 * EffectSettings instance.
 */
package model;

import effect.EffectSettings;

public final class CloneableModel implements Cloneable {
    public EffectSettings settings;

    @Override
    public final CloneableModel clone() {
        try {
            return (CloneableModel) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }
}
