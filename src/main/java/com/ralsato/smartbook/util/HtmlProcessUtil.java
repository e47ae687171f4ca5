/*
 * Extracts display data from note HTML with jsoup. adapterImage and getBody rewrite images to full
 * width, and processHtml fills each NoteInfo with plain text and up to three image URLs taken from
 * its content. When parsing fails, the string helpers return the input HTML unchanged.
 */
package com.ralsato.smartbook.util;

import android.text.TextUtils;

import com.ralsato.commonlibrary.utils.StringUtils;
import com.ralsato.smartbook.bean.NoteInfo;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HtmlProcessUtil {

  /**
   * img图片宽度设为100%，高度自适应
   */
  public static String adapterImage(String html) {
    try {
      Document document = Jsoup.parse(html);
      Elements images = document.getElementsByTag("img");
      // Example: <img src="a"> becomes <img src="a" width="100%" height="auto">. document.toString
      // wraps the fragment in html, head and body tags, which getBody strips off again.
      for (Element image : images) {
        image.attr("width", "100%").attr("height", "auto");
      }
      return document.toString();
    } catch (Exception ex) {
      return html;
    }
  }

  private static String getBodyTag(Document document) {
    Element body = document.body();
    return body.html();
  }

  /**
   * 获取body标签内容
   */
  public static String getBody(String html) {
    try {
      return getBodyTag(Jsoup.parse(adapterImage(html)));
    } catch (Exception ex) {
      return html;
    }
  }

  /**
   * 处理html
   */
  public static void processHtml(List<NoteInfo> list) {
    // The try wraps the whole loop, so one note whose content throws stops all the notes after it
    // from being processed.
    try {
      for (NoteInfo item : list) {
        Document document = Jsoup.parse(item.getContent());
        item.setContentText(getContent(document));
        List<String> srcs = getImgs(document);
        // Only as many image setters are called as there are URLs. With one URL, the second and
        // third fields keep whatever they held before.
        if (srcs != null) {
          int len = srcs.size();
          if (len > 2) {
            item.setImageFirstURL(srcs.get(0));
            item.setImageSecondURL(srcs.get(1));
            item.setImageThirdURL(srcs.get(2));
          } else if (len > 1) {
            item.setImageFirstURL(srcs.get(0));
            item.setImageSecondURL(srcs.get(1));
          } else if (len > 0) {
            item.setImageFirstURL(srcs.get(0));
          }
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * 获取img标签src
   */
  public static List<String> getImgs(Document document) {
    List<String> list = new ArrayList<>();
    // URLs from src come first, then those from data-src, so an img carrying both attributes
    // contributes twice. The http prefix check also lets https through.
    Elements imgElements = document.select("img[src]");
    for (Element item : imgElements) {
      String url = item.attr("src");
      if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
        list.add(url);
      }
    }
    Elements imgDataSrcElements = document.select("img[data-src]");
    for (Element item : imgDataSrcElements) {
      String url = item.attr("data-src");
      if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
        list.add(url);
      }
    }
    return list;
  }

  /**
   * 获取标题
   */
  public static String getTitleText(Document document) {
    // With several body elements, the last one's title text wins. text() yields an empty string
    // when no element has the class.
    String text = null;
    Elements pngs = document.select("body");
    for (Element element : pngs) {
      text = element.getElementsByClass("title").text();
    }
    return text;
  }

  /**
   * 获取时间
   */
  public static String getTime(Document document) {
    String text = null;
    Elements pngs = document.select("body");
    for (Element element : pngs) {
      text = element.getElementsByClass("time").text();
    }
    return text;
  }

  /**
   * 获取内容
   */
  public static String getContent(Document document) {
    // Span texts are joined with no separator. Paragraph text is used only when the spans give
    // nothing, for example content made only of <p> tags.
    String text = "";
    Elements pngs = document.getElementsByTag("span");
    for (Element element : pngs) {
      text = text + element.text();
    }
    if (StringUtils.isEmpty(text)) {
      pngs = document.getElementsByTag("p");
      for (Element element : pngs) {
        text = text + element.text();
      }
    }
    return text;
  }
}
