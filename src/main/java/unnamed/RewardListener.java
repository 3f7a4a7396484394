package unnamed;

/** Rewarded-ad listener: the app's reward hook and the ad SDK's earned-reward hook. */
public interface RewardListener {
    default void onAdReward() {
    }

    default void onUserEarnedReward() {
    }

    default void onAdClosed() {
    }
}
