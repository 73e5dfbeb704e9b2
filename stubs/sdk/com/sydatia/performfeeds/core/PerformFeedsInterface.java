// Stand-in for the Perform Feeds client library (com.sydatia.performfeeds), pieces the tree lacks: the feed requests.
package com.sydatia.performfeeds.core;

import com.sydatia.performfeeds.models.editorial.Article;
import com.sydatia.performfeeds.models.videos.Video;
import com.sydatia.performfeeds.query.articles.ArticleQuery;
import com.sydatia.performfeeds.query.articles.ArticlesQuery;
import com.sydatia.performfeeds.query.videos.VideosQuery;

import java.util.List;

import io.reactivex.Observable;

public interface PerformFeedsInterface {
    Observable<List<Article>> getArticles(ArticlesQuery query);

    Observable<Article> getArticle(ArticleQuery query);

    Observable<List<Video>> getVideos(VideosQuery query);
}
