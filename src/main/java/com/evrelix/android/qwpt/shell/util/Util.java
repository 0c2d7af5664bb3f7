package com.evrelix.android.qwpt.shell.util;

import android.content.Context;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.evrelix.android.qwpt.shell.model.BaseModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Util {
    /**
     * The id of the drawable with that name.
     */
    public static int getResource(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    /**
     * Clips the view to rounded corners of the given radius in pixels.
     */
    public static void setImageRound(ImageView imageView, final float radius) {
        imageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        imageView.setClipToOutline(true);
    }

    /**
     * The items grouped by getType(), groups in order of first appearance.
     */
    public static List<List<BaseModel>> getCombinedDataByType(List<BaseModel> list) {
        Map<String, List<BaseModel>> groups = new LinkedHashMap<>();
        for (BaseModel model : list) {
            List<BaseModel> group = groups.get(model.getType());
            if (group == null) {
                group = new ArrayList<>();
                groups.put(model.getType(), group);
            }
            group.add(model);
        }
        return new ArrayList<>(groups.values());
    }
}
