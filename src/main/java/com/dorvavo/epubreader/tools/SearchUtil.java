/*
 * Ranks an EPub's articles against a query by weighted hit counts. Each space-separated word adds
 * weight for every whole-word hit in an article's plain text and for a headline match. When the
 * query holds a space, the full phrase is then counted with much larger weights. Scores add up per
 * article in one map, articles that score zero are left out, and the rest come back from highest
 * to lowest score.
 */
package com.dorvavo.epubreader.tools;

import android.support.annotation.NonNull;
import android.text.Html;

import com.dorvavo.epubreader.model.EPub;
import com.dorvavo.epubreader.model.EpubArticle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SearchUtil {

    /**
     * Example: for the query "red car" on an article whose text holds "red car" once and a second
     * "car", the words give 5 + 2×5 = 15 and the phrase adds 500, for a total of 515.
     */
    private static final int WEIGHT_NORMAL_WHOLE_WORD = 5;
    private static final int WEIGHT_NORMAL_WHOLE_STRING = 500;
    private static final int WEIGHT_HEADLINE_WHOLE_STRING = 1000;
    private static final int WEIGHT_HEADLINE_WHOLE_WORD = 50;

    @SuppressWarnings("unchecked")
    ArrayList<EpubArticle> searchArticlesInEpub(EPub epub, String strToFind, String unzipLocation) {

        HashMap<EpubArticle, Integer> matches = new HashMap<>();

        // The query and the article text are both lowercased, so matching ignores case; splitting
        // on single spaces leaves empty parts where spaces repeat, and these are skipped.
        strToFind = strToFind.toLowerCase();
        String[] parts = strToFind.split(" ");
        for (final String str : parts) {
            if (str.isEmpty()) {
                continue;
            }
            for (EpubArticle eachArticle : epub.getAllArticles()) {

                final String articleText = getArticleText(unzipLocation, eachArticle);
                // Pattern.quote makes characters such as '.' or '+' in the word match literally;
                // \b needs a word boundary on both sides, so "car" does not match inside "cars".
                String regex = "\\b" + Pattern.quote(str) + "\\b"; // Does it match whole word only?

                // Does it match whole headline?
                int countForThisArticle = 0;
                // matches() must cover the whole headline, so this adds weight only when the
                // lowercased headline is exactly the word.
                if (eachArticle.getHeadline().toLowerCase().matches(regex)) {
                    countForThisArticle += WEIGHT_HEADLINE_WHOLE_WORD;
                }

                // Does it match whole word only?
                Matcher m = Pattern.compile(regex).matcher(articleText);
                while (m.find()) {
                    countForThisArticle += WEIGHT_NORMAL_WHOLE_WORD;
                }
                if (countForThisArticle > 0) {
                    if (matches.containsKey(eachArticle)) {
                        matches.put(eachArticle, matches.get(eachArticle) + countForThisArticle);
                    } else {
                        matches.put(eachArticle, countForThisArticle);
                    }
                }
            }
        }

        // If intended phrase has spaces, then find this TOO!
        if (strToFind.contains(" ")) {
            for (EpubArticle eachArticle : epub.getAllArticles()) {

                final String articleText = getArticleText(unzipLocation, eachArticle);
                int countForThisArticle = 0;

                // Does it match whole headline?
                if (eachArticle.getHeadline().toLowerCase().contains(strToFind)) {
                    countForThisArticle += WEIGHT_HEADLINE_WHOLE_STRING;
                }

                int index = 0;
                while (index != -1) {
                    // This is a plain substring search, so the phrase also counts inside longer
                    // words; moving on by the phrase length means overlapping hits are not counted
                    // twice.
                    index = articleText.indexOf(strToFind, index);
                    if (index != -1) {
                        countForThisArticle += WEIGHT_NORMAL_WHOLE_STRING;
                        index += strToFind.length();
                    }
                }

                if (countForThisArticle > 0) {
                    if (matches.containsKey(eachArticle)) {
                        matches.put(eachArticle, matches.get(eachArticle) + countForThisArticle);
                    } else {
                        matches.put(eachArticle, countForThisArticle);
                    }
                }
            }
        }

        // Sort results by value & get keys
        ArrayList<EpubArticle> arrayList = new ArrayList<>();
        // The sort is ascending and stable and the list is then reversed, so the best score comes
        // first; among equal scores the order follows the HashMap's iteration order.
        Map<EpubArticle, Integer> sorted = sortByValues(matches);
        Set<EpubArticle> keys = sorted.keySet();

        arrayList.addAll(keys);

        // Reverse list as we want the results backwards
        Collections.reverse(arrayList);

        return arrayList;
    }

    @NonNull
    private String getArticleText(String unzipLocation, EpubArticle eachArticle) {
        // The raw HTML is lowercased before Html.fromHtml strips the tags, which gives the
        // lowercase plain text that matching runs on.
        return Html.fromHtml(ArticleUtils.getHtmlText(unzipLocation, eachArticle).toLowerCase()).toString();
    }

    /**
     * Returns a new LinkedHashMap that iterates in ascending order of value; the input map is not
     * changed.
     */
    private static <K extends Comparable, V extends Comparable> Map<K, V> sortByValues(Map<K, V> map) {
        List<Map.Entry<K, V>> entries = new LinkedList<>(map.entrySet());

        Collections.sort(entries, new Comparator<Map.Entry<K, V>>() {

            @Override
            public int compare(Map.Entry<K, V> o1, Map.Entry<K, V> o2) {
                return o1.getValue().compareTo(o2.getValue());
            }
        });

        //LinkedHashMap will keep the keys in the order they are inserted
        //which is currently sorted by value
        Map<K, V> sortedMap = new LinkedHashMap<>();

        for (Map.Entry<K, V> entry : entries) {
            sortedMap.put(entry.getKey(), entry.getValue());
        }

        return sortedMap;
    }

}
