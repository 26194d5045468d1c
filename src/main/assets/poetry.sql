CREATE TABLE writer (writerid INTEGER PRIMARY KEY, writername TEXT NOT NULL, dynastyid INTEGER NOT NULL, summary TEXT NOT NULL);
CREATE TABLE poetry (poetryid INTEGER PRIMARY KEY, title TEXT NOT NULL, typeid INTEGER NOT NULL, kindid INTEGER NOT NULL, dynastyid INTEGER NOT NULL, writerid INTEGER NOT NULL REFERENCES writer, content TEXT NOT NULL);
CREATE TABLE info (infoid INTEGER PRIMARY KEY, poetryid INTEGER REFERENCES poetry, writerid INTEGER REFERENCES writer, title TEXT NOT NULL, content TEXT NOT NULL);
CREATE TABLE my (poetryid INTEGER PRIMARY KEY REFERENCES poetry);
INSERT INTO writer VALUES
(1, '李白', 5, '<p>李白，字太白，号青莲居士，唐代诗人，后世称为“诗仙”。</p>'),
(2, '王维', 5, '<p>王维，字摩诘，唐代诗人、画家，诗中多写山水田园。</p>'),
(3, '苏轼', 6, '<p>苏轼，字子瞻，号东坡居士，宋代文学家，诗、词、文、书、画皆有所成。</p>');
INSERT INTO poetry VALUES
(1, '静夜思', 2, 1, 5, 1, '床前明月光，疑是地上霜。<br>举头望明月，低头思故乡。'),
(2, '望庐山瀑布', 1, 1, 5, 1, '日照香炉生紫烟，遥看瀑布挂前川。<br>飞流直下三千尺，疑是银河落九天。'),
(3, '送孟浩然之广陵', 3, 1, 5, 1, '故人西辞黄鹤楼，烟花三月下扬州。<br>孤帆远影碧空尽，唯见长江天际流。'),
(4, '九月九日忆山东兄弟', 2, 1, 5, 2, '独在异乡为异客，每逢佳节倍思亲。<br>遥知兄弟登高处，遍插茱萸少一人。'),
(5, '送元二使安西', 3, 1, 5, 2, '渭城朝雨浥轻尘，客舍青青柳色新。<br>劝君更尽一杯酒，西出阳关无故人。'),
(6, '饮湖上初晴后雨', 1, 1, 6, 3, '水光潋滟晴方好，山色空蒙雨亦奇。<br>欲把西湖比西子，淡妆浓抹总相宜。'),
(7, '水调歌头·明月几时有', 2, 2, 6, 3, '<p>明月几时有？把酒问青天。不知天上宫阙，今夕是何年。我欲乘风归去，又恐琼楼玉宇，高处不胜寒。起舞弄清影，何似在人间。</p><p>转朱阁，低绮户，照无眠。不应有恨，何事长向别时圆？人有悲欢离合，月有阴晴圆缺，此事古难全。但愿人长久，千里共婵娟。</p>');
INSERT INTO info (poetryid, writerid, title, content) VALUES
(1, NULL, '译文', '床前洒满明亮的月光，好像地上结了一层霜。抬头望着天上的明月，低头想起远方的故乡。'),
(1, NULL, '赏析', '<p>全诗语言平易，借月光写客居他乡的思乡之情。</p>'),
(7, NULL, '背景', '<p>中秋之夜，苏轼在密州饮酒赏月，思念多年未见的弟弟苏辙，写下此词。</p>'),
(NULL, 1, '生平', '<p>李白少年时出蜀漫游，曾供奉翰林，晚年漂泊于江南。</p>'),
(NULL, 1, '成就', '<p>李白的诗想象奇特，风格豪放，与杜甫并称“李杜”。</p>'),
(NULL, 3, '生平', '<p>苏轼二十一岁中进士，一生屡遭贬谪，曾任杭州、密州等地官职。</p>');
