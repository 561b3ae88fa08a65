package unnamed;

/** Takes a swipe (a fling along the listened axis). */
public interface SwipeHandler {
    void handle(SwipeDirection direction);
}
