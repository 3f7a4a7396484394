package unnamed;

import java.util.ArrayList;

// A folder of images: its name and the image paths in it.
public class ImageFolder {
    public final String name;
    public final ArrayList<String> images = new ArrayList<>();

    public ImageFolder(String name) {
        this.name = name;
    }
}
