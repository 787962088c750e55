package com.torrerix.education.data;

import java.util.List;

/** The distractor words offered beside a sentence's own words (an asset JSON). */
public class DisruptiveModel {
    private List<String> disruptive_words;

    public List<String> getDisruptive_words() {
        return disruptive_words;
    }
}
