package unnamed;

import java.io.Serializable;

public abstract class KeyDescriptor implements Descriptor, Serializable {
    public final Object value;
    public final Class owner;
    public final String name;
    public final String descriptor;
    public final boolean flagged;
    public final int kind;
    public final int index;

    /**
     * index is flag shifted right by one, dropping its lowest bit, so flag 5 gives index 2.
     * flagged is always false here, whatever the arguments.
     */
    public KeyDescriptor(int type, int flag, Class owner, Object value, String name, String descriptor) {
        this.value = value;
        this.owner = owner;
        this.name = name;
        this.descriptor = descriptor;
        this.flagged = false;
        this.kind = type;
        this.index = flag >> 1;
    }

    @Override
    public final int getKind() {
        return this.kind;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof KeyDescriptor) {
            KeyDescriptor other = (KeyDescriptor) obj;
            // value may be null, but owner, name and descriptor must be non-null, or equals and
            // hashCode throw.
            boolean eq = this.flagged == other.flagged && 
                         this.kind == other.kind && 
                         this.index == other.index && 
                         ColorMath.areEqual(this.value, other.value) && 
                         this.owner.equals(other.owner) && 
                         this.name.equals(other.name) && 
                         this.descriptor.equals(other.descriptor);
            return eq;
        }
        return false;
    }

    /**
     * Mixes the same seven fields that equals compares, keeping equal descriptors hashed alike.
     */
    public final int hashCode() {
        Object key = this.value;
        int result = (key != null ? key.hashCode() : 0) * 31;
        result = result + this.owner.hashCode();
        result = result * 31;
        result = LogFormat.mixHashString(result, 31, this.name);
        result = LogFormat.mixHashString(result, 31, this.descriptor);
        // 1231 and 1237 match Boolean.hashCode for true and false.
        result = result + (this.flagged ? 1231 : 1237);
        result = result * 31 + this.kind;
        return result * 31 + this.index;
    }

    public final String toString() {
        ToStringSupport.INSTANCE.getClass();
        return FunctionRenderer.render(this);
    }
}
