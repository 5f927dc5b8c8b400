/*
 * Photo viewer opened by its registered URL. It picks an image source from the intent extras,
 * loads it with Picasso into the bound image view and adds zoom through a PhotoViewAttacher.
 * ImageLoadCallback replaces the attacher after a load or closes the screen on error.
 */
package me.garsavio.base.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;

import me.garsavio.G7Annotation.Navigator.URLRegister;
import me.garsavio.base.StringResourceIds;
import me.garsavio.base.image.WebImageView;
import me.garsavio.g7anno.annotation.ContentView;
import me.garsavio.g7anno.annotation.ViewBinding;
import uk.co.senab.photoview.PhotoViewAttacher;

@URLRegister(url = "garsavio://utility/view_image/")
@ContentView(idStr = "view_photo_view")
public class ViewPhotoActivity extends CYSupportActivity {
    @ViewBinding(idStr = "image_view")
    WebImageView imageView;
    PhotoViewAttacher mPhotoViewAttacher;

    @Override
    protected void onContinueCreate(Bundle savedInstanceState) {
        super.onContinueCreate(savedInstanceState);

        Bundle bundle = getIntent().getExtras();
        String url = null;
        // A path under "j4" wins and becomes a file URI. Otherwise the "j5" extra is used as the
        // URL as given. With neither, url stays null.
        String path = bundle.getString("j4");
        if (path != null) {
            url = Uri.fromFile(new File(path)).toString();
        } else if (bundle.containsKey("j5")) {
            url = bundle.getString("j5");
        }

        Picasso.with(this)
                .load(url)
                .into(imageView, new ImageLoadCallback(this));

        mPhotoViewAttacher = new PhotoViewAttacher(imageView);
        mPhotoViewAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);

        setTitle(getString(StringResourceIds.view_image));
    }
}
