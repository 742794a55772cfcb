package com.dorbetor.utils;

import android.graphics.Paint;
import android.widget.TextView;

public class TextViewUtil {

	/**
	 * 根据textview自身宽度，为文本添加换行符，使其自动换行
	 * 
	 * 该方法主要用于对ScrollView嵌套默认的TextView， 由于ScrollView中TextView无法进行自动换行处理，
	 * 因此需要人为添加换行符进行换行
	 * 
	 * 本方法首先获取设置的文本内容，根据该内容和textview的宽度，处理后为文本添加换行符，最终返回处理后的文本
	 * 
	 * @param view TextView
	 * @return 处理后带换行符的文本
	 */
	public static String wrapTextToWidth(TextView view) {
		// 获取TextView中文本内容
		String text = view.getText().toString();
		// 获取TextView字体画笔
		Paint paint = view.getPaint();
		// 计算textview实际加载的文本宽度（View宽度-左边距-右边距）
		float viewLineWidth = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
		// \r is removed so CRLF text splits like LF; the lines are rejoined with their original
		// breaks.
		String textlines[] = text.replaceAll("\r", "").split("\n");
		StringBuilder newtext = new StringBuilder();
		char subchar;
		float length = 0;
		for (String textline : textlines) {
			// A character wider than the view is placed alone on its own line.
			if (paint.measureText(textline) <= viewLineWidth) {
				newtext.append(textline);
			} else {
				length = 0;
				for (int index = 0; index != textline.length(); index++) {
					subchar = textline.charAt(index);
					float charlen = paint.measureText(String.valueOf(subchar));
					length += charlen;
					if (length <= viewLineWidth || length == charlen) {
						newtext.append(subchar);
					} else {
						newtext.append("\n");
						// Steps back so the overflowing character starts the next line.
						index--;
						length = 0;
					}
				}
			}
			newtext.append("\n");
		}
		if (newtext.length() > 0) newtext.setLength(newtext.length() - 1);
		return newtext.toString();
	}
}
