/* Stand-in for AndEngine's scene: the root entity, whose update handlers the engine runs. */
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;

public class Scene extends Entity {

  ArrayList<TimerHandler> mUpdateHandlers = new ArrayList<TimerHandler>();

  public void registerUpdateHandler(TimerHandler pUpdateHandler) {
    mUpdateHandlers.add(pUpdateHandler);
  }

  public void unregisterUpdateHandler(TimerHandler pUpdateHandler) {
    mUpdateHandlers.remove(pUpdateHandler);
  }

  public int getUpdateHandlerCount() {
    return mUpdateHandlers.size();
  }

  /**
   * Only handlers run here; AndEngine's scene also updates its children.
   */
  public void onUpdate(float pSecondsElapsed) {
    for (TimerHandler handler : new ArrayList<TimerHandler>(mUpdateHandlers)) {
      handler.onUpdate(pSecondsElapsed);
    }
  }
}
