/* Stand-in for AndEngine's entity: position, visibility and children, with no rendering. */
package org.andengine.entity;

import java.util.ArrayList;

public class Entity {

  float mX;
  float mY;
  boolean mVisible = true;
  ArrayList<Entity> mChildren = new ArrayList<Entity>();

  /**
   * No parent check here; AndEngine throws if the entity already has a parent.
   */
  public void attachChild(Entity pEntity) {
    mChildren.add(pEntity);
  }

  public void detachChild(Entity pEntity) {
    mChildren.remove(pEntity);
  }

  public int getChildCount() {
    return mChildren.size();
  }

  /** Draw order: with no z-index in this stand-in, children keep their attach order. */
  public void sortChildren() {
  }

  public void setPosition(float pX, float pY) {
    mX = pX;
    mY = pY;
  }

  public float getX() {
    return mX;
  }

  public float getY() {
    return mY;
  }

  public void setVisible(boolean pVisible) {
    mVisible = pVisible;
  }

  public boolean isVisible() {
    return mVisible;
  }
}
