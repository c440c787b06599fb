/* Stand-in for AndEngine's region factory: a region as large as the asset image, read from the asset. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.ITextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {

  public static ITextureRegion createFromAsset(BitmapTextureAtlas pBitmapTextureAtlas,
      Context pContext, String pAssetPath, int pTextureX, int pTextureY) {
    final BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    // The path is opened as given; AndEngine prefixes its asset base path. Atlas and position are
    // ignored.
    try (InputStream in = pContext.getAssets().open(pAssetPath)) {
      BitmapFactory.decodeStream(in, null, options);
    } catch (IOException e) {
      throw new IllegalArgumentException(pAssetPath, e);
    }
    return new ITextureRegion() {
      @Override
      public float getWidth() {
        return options.outWidth;
      }

      @Override
      public float getHeight() {
        return options.outHeight;
      }
    };
  }
}
