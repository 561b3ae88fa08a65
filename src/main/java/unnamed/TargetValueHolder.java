package unnamed;

/** Something that is handed a target value to move to or work on (TaskCallable kind 5). */
public interface TargetValueHolder {
    void setTarget(Object target);
}
