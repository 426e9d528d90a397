/*
 * Gives EventBus a prebuilt list of subscriber methods for three classes. Each entry names an
 * onEvent method, the event type it takes, delivery on the posting thread, priority 0 and no
 * sticky delivery. Two activities listen for coin balance updates and the level fragment listens
 * for pack purchases.
 */
package de.greenrobot.event;

import com.dortavo.emojiquiz.GameActivity;
import com.dortavo.emojiquiz.LevelFragment;
import com.dortavo.emojiquiz.StoreActivity;
import com.dortavo.emojiquiz.event.CoinBankBalanceUpdatedEvent;
import com.dortavo.emojiquiz.event.PackPurchasedEvent;

class GeneratedSubscriberIndex extends SubscriberIndex {
    
    @Override
    SubscriberMethod[] createSubscribersFor(Class<?> subscriberClass) {
        if (subscriberClass == GameActivity.class) {
            return new SubscriberMethod[] {
                    createSubscriberMethod(subscriberClass, "onEvent", CoinBankBalanceUpdatedEvent.class, ThreadMode.PostThread, 0, false),
            };
        } else if (subscriberClass == StoreActivity.class) {
            return new SubscriberMethod[] {
                    createSubscriberMethod(subscriberClass, "onEvent", CoinBankBalanceUpdatedEvent.class, ThreadMode.PostThread, 0, false),
            };
        } else if (subscriberClass == LevelFragment.class) {
            return new SubscriberMethod[] {
                    createSubscriberMethod(subscriberClass, "onEvent", PackPurchasedEvent.class, ThreadMode.PostThread, 0, false),
            };
        }
        // Any other class has no entry here and gets null.
        return null;
    }
    
}
