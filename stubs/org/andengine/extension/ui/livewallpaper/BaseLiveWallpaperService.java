/* Stand-in for AndEngine's live wallpaper service: creates the game once, forwards the wallpaper's callbacks. */
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface {

  protected org.andengine.engine.Engine mEngine;
  final TextureManager mTextureManager = new TextureManager();
  final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();

  @Override
  public void onCreate() {
    super.onCreate();
    mEngine = new org.andengine.engine.Engine(onCreateEngineOptions());
  }

  @Override
  public Engine onCreateEngine() {
    if (mEngine.getScene() == null) {
      // The three steps run back to back here, whether or not the finished callbacks are called;
      // AndEngine starts each step only from the previous step's callback.
      try {
        onCreateResources(new OnCreateResourcesCallback() {
          @Override
          public void onCreateResourcesFinished() {
          }
        });
        onCreateScene(new OnCreateSceneCallback() {
          @Override
          public void onCreateSceneFinished(Scene pScene) {
            mEngine.setScene(pScene);
          }
        });
        onPopulateScene(mEngine.getScene(), new OnPopulateSceneCallback() {
          @Override
          public void onPopulateSceneFinished() {
          }
        });
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
    return new Engine() {
      @Override
      public void onVisibilityChanged(boolean pVisible) {
        if (pVisible) {
          onResume();
        } else {
          onPause();
        }
      }

      @Override
      public void onOffsetsChanged(float pXOffset, float pYOffset, float pXOffsetStep,
          float pYOffsetStep, int pXPixelOffset, int pYPixelOffset) {
        BaseLiveWallpaperService.this.onOffsetsChanged(pXOffset, pYOffset, pXOffsetStep,
            pYOffsetStep, pXPixelOffset, pYPixelOffset);
      }

      @Override
      public void onTouchEvent(MotionEvent pEvent) {
        BaseLiveWallpaperService.this.onTouchEvent(pEvent);
      }
    };
  }

  public TextureManager getTextureManager() {
    return mTextureManager;
  }

  public VertexBufferObjectManager getVertexBufferObjectManager() {
    return mVertexBufferObjectManager;
  }

  protected void onResume() {
  }

  protected void onPause() {
  }

  protected void onOffsetsChanged(float pXOffset, float pYOffset, float pXOffsetStep,
      float pYOffsetStep, int pXPixelOffset, int pYPixelOffset) {
  }

  protected void onTouchEvent(MotionEvent pEvent) {
  }
}
