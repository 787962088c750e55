package com.torrerix.education.data;

import java.util.List;

/** The English sentences of the word-order, cloze and translation screens (an asset JSON). */
public class EnglishQuestionsModel {
    private List<EnglishSentence> englishSentences;

    public List<EnglishSentence> getEnglishSentences() {
        return englishSentences;
    }

    /** One sentence: its text, its words in order and its translation. */
    public static class EnglishSentence {
        private String sentence;
        private List<String> words;
        private String translation;

        public String getSentence() {
            return sentence;
        }

        public List<String> getWords() {
            return words;
        }

        public String getTranslation() {
            return translation;
        }
    }
}
