// Stand-in for the consent SDK: provider of the single ConsentInfo.
package consent;

public class Provider {
    private final Object value;

    public Provider(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
