package perform.goal.thirdparty.feed.slidelist.dto.converter

import perform.goal.android.ui.font.FontNameProvider
import perform.goal.android.ui.font.FontType
import perform.goal.thirdparty.feed.web.WebStyleBuilder

class SlideListDesignElements(headerNumberColor: String,
                              titleFontSize: Int,
                              textColor: String,
                              bodyFontSize: Int,
                              margin: Int,
                              imageHeight: Int,
                              webStyleBuilder: WebStyleBuilder,
                              fontNameProvider: FontNameProvider
) {

    val headerNumberColor = headerNumberColor

    private val fontName = fontNameProvider.getFontName(FontType.REGULAR)

    private val declareFont = webStyleBuilder
            .clear()
            .declareFont(fontName)
            .build()

     /**
      * Built once when the object is created, so later changes in the builder or font provider
      * never reach it. Image height and body size are in CSS px (a WebView's px is a dp), margins
      * in pt, and one margin value sets the image's bottom gap and the text's top, right and left
      * gaps.
      */
     val css =
            """$declareFont
img.main_image {
 	height: ${imageHeight}px;
  width: 100%;
  object-fit: cover;
  margin-top: 16pt;
  margin-bottom: ${margin}pt;
}
h1 {
color: $textColor; 
line-height: 26pt;font-size: ${titleFontSize}pt;
}
div.content_text {
font-family: $fontName;
font-size: ${bodyFontSize}px; 
margin-top: ${margin}pt;
margin-right: ${margin}pt; 
margin-left: ${margin}pt;
}
"""
}
