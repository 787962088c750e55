package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The catalog of the server's automatic ad strategies (written from its callers: StrategyConverter,
 * StrategyCache, VariantSelector, ItemListCache). Its sections are the strategy groups, its tags the strategies
 * whose details come in a downloaded file. A section is one strategy for an ad position type, its crates the
 * price bands (low `size` to high `priority`) for a set of ad networks (`labels`), and a crate's boxes the
 * eCPM gaps (`height` to `width` above the price) each with its weight.
 */
public class Catalog {
    private ArrayList<Section> sections;
    private ArrayList<Section> tags;

    public ArrayList<Section> getSections() {
        return sections;
    }

    public void setSections(ArrayList<Section> sections) {
        this.sections = sections;
    }

    public ArrayList<Section> getTags() {
        return tags;
    }

    public void setTags(ArrayList<Section> tags) {
        this.tags = tags;
    }

    public static class Section {
        private String title;
        private int index;
        private String code;
        private ArrayList<Crate> crates;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public ArrayList<Crate> getCrates() {
            return crates;
        }

        public void setCrates(ArrayList<Crate> crates) {
            this.crates = crates;
        }
    }

    public static class Crate {
        private int level;
        private int priority;
        private int size;
        private ArrayList<Box> boxes;
        private List<String> labels;

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public ArrayList<Box> getBoxes() {
            return boxes;
        }

        public void setBoxes(ArrayList<Box> boxes) {
            this.boxes = boxes;
        }

        public List<String> getLabels() {
            return labels;
        }

        public void setLabels(List<String> labels) {
            this.labels = labels;
        }
    }

    public static class Box {
        private int width;
        private int height;
        private int depth;
        private double weight;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getDepth() {
            return depth;
        }

        public void setDepth(int depth) {
            this.depth = depth;
        }

        public double getWeight() {
            return weight;
        }

        public void setWeight(double weight) {
            this.weight = weight;
        }
    }
}
