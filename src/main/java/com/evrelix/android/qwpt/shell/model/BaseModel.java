/*
 * An immutable picture record: the constructor sets every field once and the getters only read
 * them. getPrettyPicList builds the built-in catalogue of six pictures in three types, two of
 * each, with the types interleaved. MainActivity shows this list directly and also through
 * Util.getCombinedDataByType, which groups it by type.
 */
package com.evrelix.android.qwpt.shell.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One picture: its title, the name of its drawable, its story, intro and category.
 */
public class BaseModel implements Serializable {
    private final String title;
    /**
     * A drawable name that Util.getResource turns into a resource id. The id is 0 when no drawable
     * has that name.
     */
    private final String pic;
    private final String story;
    private final String intro;
    /**
     * The grouping key, matched as an exact string, so a different spelling forms a separate
     * category.
     */
    private final String type;

    public BaseModel(String title, String pic, String story, String intro, String type) {
        this.title = title;
        this.pic = pic;
        this.story = story;
        this.intro = intro;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getStory() {
        return story;
    }

    public String getIntro() {
        return intro;
    }

    public String getType() {
        return type;
    }

    /**
     * The app's built-in pictures.
     */
    public static List<BaseModel> getPrettyPicList() {
        // A new list is built on each call, so one caller's subList or change does not reach
        // another caller.
        List<BaseModel> list = new ArrayList<>();
        // Order matters: the first three items fill the hot list, and types first appear as
        // Landscape, Flowers, Animals, which fixes the category order.
        list.add(new BaseModel("Blue Lake", "qwmt_pic_lake", "A still lake under the morning sky.", "Taken at dawn from the north shore.", "Landscape"));
        list.add(new BaseModel("Red Rose", "qwmt_pic_rose", "A rose after the rain.", "Grown in a small city garden.", "Flowers"));
        list.add(new BaseModel("Green Hills", "qwmt_pic_hills", "Hills rolling to the horizon.", "A walk of two hours from the village.", "Landscape"));
        list.add(new BaseModel("Orange Fox", "qwmt_pic_fox", "A fox resting in the grass.", "Seen at the edge of the forest.", "Animals"));
        list.add(new BaseModel("Purple Iris", "qwmt_pic_iris", "An iris in full bloom.", "It flowers in late spring.", "Flowers"));
        list.add(new BaseModel("Grey Owl", "qwmt_pic_owl", "An owl awake at dusk.", "It hunts by night.", "Animals"));
        return list;
    }
}
