/*
 * Routes each click to one of seven behaviours picked by the type code given at construction,
 * casting target to the class that branch needs. Type 0 applies a gallery overlay image or text
 * texture, and type 2 sets the preview's tiled pattern or background image, each depending on
 * FontCatalog.category. Type 1 clears an overlay image, 3 forwards dialog button messages, 4 runs
 * a ClickAction, 5 collapses a toolbar's expanded action view, and any other type finishes an
 * OverlayController's activity. Several branches change EditorActivity's static views, so the
 * effects are shared across the editor. A type paired with the wrong target class throws
 * ClassCastException in onClick.
 */
package app.gallery;

import action.ClickAction;

import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import app.ui.ThumbHolder;
import catalog.FontCatalog;

import com.RaltaRa.LogoMaker3D.EditorActivity;

import dialog.DialogController;

import model.ImageLoader;

import menu.MenuEntry;

import overlay.OverlayController;

import sticker.StickerText;

import util.OverlayControls;

import widget.MenuPresenter;

public final class ClickListener implements View.OnClickListener {
   /**
    * Picks the onClick branch: 0 to 5 have their own cases, and every other value goes to default.
    */
   public final int type;
   /**
    * Its runtime class must match type, for example a GalleryViewHolder for 0, a ThumbHolder for 2
    * or a ClickAction for 4.
    */
   public final Object target;

   public ClickListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      switch(this.type) {
      case 0: {
         GalleryViewHolder holder = (GalleryViewHolder)this.target;
         // Only categories 36 and 37 act here; any other value makes the tap do nothing.
         int tool = FontCatalog.category;
         if (tool == 36) {
            // The holder's position indexes FontCatalog.overlayImages, so it must be within
            // that array's bounds.
            ImageLoader.from(view.getContext()).load(FontCatalog.overlayImages[holder.getPosition()]).into(EditorActivity.backgroundImage);
            EditorActivity.backgroundImage.invalidate();
            return;
         }

         if (tool == 37) {
            // Lookup, decoding and shader errors are printed rather than propagated out of the
            // click handler.
            try {
               // A texture is applied only when the selected sticker is a StickerText; otherwise
               // the user gets a Select Text toast.
               if (EditorActivity.stickerView.getCurrentSticker() instanceof StickerText) {
                  StickerText sticker = (StickerText)EditorActivity.stickerView.getCurrentSticker();
                  // REPEAT on both axes tiles the texture bitmap across the glyphs instead of
                  // stretching its edge pixels.
                  Shader.TileMode mode = Shader.TileMode.REPEAT;
                  sticker.textPaint.setShader(new BitmapShader(BitmapFactory.decodeResource(view.getContext().getResources(), FontCatalog.textTextures[holder.getPosition()]), mode, mode));
                  // Text is resized through EditorActivity.textSticker before the sticker view
                  // redraws.
                  EditorActivity.textSticker.resizeText();
                  EditorActivity.stickerView.invalidate();
                  return;
               }

               Toast.makeText(view.getContext(), "Select Text", Toast.LENGTH_SHORT).show();
               return;
            } catch (Exception e) {
               e.printStackTrace();
               return;
            }
         }
         return;
      }
      case 1: {
         OverlayControls controls = (OverlayControls)this.target;
         // Setting a null bitmap removes the overlay; any exception, including a failed ImageView
         // cast, is printed and ignored.
         try {
            ((ImageView)controls.overlayImage).setImageBitmap(null);
            ((ImageView)controls.overlayImage).invalidate();
         } catch (Exception e) {
            e.printStackTrace();
         }
         return;
      }
      case 2: {
         ThumbHolder holder = (ThumbHolder)this.target;
         int tool = FontCatalog.category;
         // Category 35 sets a tiled pattern as the preview background and 10 loads a full
         // background image; other categories do nothing.
         if (tool == 35) {
            try {
               // Background, image and colour are all cleared first so the previous pattern or
               // picture does not show under the new one.
               EditorActivity.previewImage.setBackground(null);
               EditorActivity.previewImage.setImageBitmap(null);
               EditorActivity.previewImage.setBackgroundColor(0);
               // The menu closes and the main layout shows.
               EditorActivity.menuLayout.setVisibility(View.GONE);
               EditorActivity.mainLayout.setVisibility(View.VISIBLE);
               BitmapDrawable drawable = new BitmapDrawable(BitmapFactory.decodeResource(view.getContext().getResources(), FontCatalog.patterns[holder.getPosition()]));
               Shader.TileMode mode = Shader.TileMode.REPEAT;
               drawable.setTileModeXY(mode, mode);
               // Target density 100 controls how the decoded bitmap is scaled when drawn, so it
               // sets the on-screen size of each tile.
               drawable.setTargetDensity(100);
               EditorActivity.previewImage.setBackground(drawable);
               EditorActivity.previewImage.invalidate();
               return;
            } catch (Exception e) {
               e.printStackTrace();
               return;
            }
         }

         if (tool == 10) {
            EditorActivity.previewImage.setBackgroundColor(0);
            EditorActivity.previewImage.setBackground(null);
            EditorActivity.previewImage.setImageBitmap(null);
            // The holder's position must lie inside FontCatalog.backgrounds; the load uses the row
            // view's own context.
            ImageLoader.from(holder.itemView.getContext()).load(FontCatalog.backgrounds[holder.getPosition()]).into(EditorActivity.previewImage);
            EditorActivity.previewImage.invalidate();
            // Unlike the pattern branch, the layouts switch only after the image load has started.
            EditorActivity.menuLayout.setVisibility(View.GONE);
            EditorActivity.mainLayout.setVisibility(View.VISIBLE);
            return;
         }
         return;
      }
      case 3: {
         DialogController controller = (DialogController)this.target;
         // Message.obtain(original) sends a copy, because a sent Message gets recycled and the
         // stored one must stay usable for later clicks.
         Message message;
         // A button without its own message falls through to the next button check.
         if (view == controller.firstButton && controller.firstMessage != null) {
            message = Message.obtain(controller.firstMessage);
         } else if (view == controller.secondButton && controller.secondMessage != null) {
            message = Message.obtain(controller.secondMessage);
         } else if (view == controller.thirdButton && controller.thirdMessage != null) {
            message = Message.obtain(controller.thirdMessage);
         } else {
            // Null when the view is none of the buttons, or when its button has no message.
            message = null;
         }

         if (message != null) {
            message.sendToTarget();
         }

         // Sent on every click in this branch, after any button message, with what 1 and the owner
         // as obj.
         controller.handler.obtainMessage(1, controller.owner).sendToTarget();
         return;
      }
      case 4:
         ((ClickAction)this.target).perform();
         return;
      case 5: {
         Toolbar toolbar = (Toolbar)this.target;
         // With no presenter or no expanded item, the click has no effect.
         MenuPresenter presenter = toolbar.S;
         MenuEntry item;
         if (presenter == null) {
            item = null;
         } else {
            item = presenter.expandedItem;
         }

         if (item != null) {
            item.collapseActionView();
         }
         return;
      }
      default: {
         OverlayController controller = (OverlayController)this.target;
         // State becomes 2 before finish() is called, so it is already set once the activity
         // starts finishing.
         controller.state = 2;
         controller.activity.finish();
         return;
      }
      }
   }
}
