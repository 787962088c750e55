package unnamed;

/**
 * Collection of control interfaces.
 * This includes the capability to control position through the PlaybackControl interface.
 */
public interface Controls {

    /**
     * Defines the interface for controlling a speed, offering methods to adjust and retrieve the speed value.
     */
    interface SpeedControl {

        /**
         * Returns the current speed value.
         */
        int getSpeed();

        /**
         * Sets the speed value.
         *
         * @param speed the new speed value to set.
         */
        void setSpeed(int speed);
    }

    /**
     * Defines the interface for starting, ending, seeking and resetting at a position.
     */
    interface PlaybackControl {

        /**
         * Signals the end at the specified position.
         *
         * @param position the position at which it ends.
         */
        void end(long position);

        /**
         * Resets the state of the object.
         */
        void reset();

        /**
         * Starts at the specified position.
         *
         * @param position the position from where the operation should start.
         */
        void start(long position);

        /**
         * Moves to the specified position.
         *
         * @param position the target position.
         */
        void seek(long position);
    }
}
