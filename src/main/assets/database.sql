CREATE TABLE TuVung (id INTEGER PRIMARY KEY, name TEXT NOT NULL);
INSERT INTO TuVung VALUES (1, 'Chào hỏi - 问候');
INSERT INTO TuVung VALUES (2, 'Gia đình - 家庭');
INSERT INTO TuVung VALUES (3, 'Số đếm - 数字');

CREATE TABLE ThanhNgu (id INTEGER PRIMARY KEY, name TEXT NOT NULL);
INSERT INTO ThanhNgu VALUES (1, '一心一意 - Một lòng một dạ');
INSERT INTO ThanhNgu VALUES (2, '马到成功 - Mã đáo thành công');
INSERT INTO ThanhNgu VALUES (3, '半途而废 - Bỏ dở giữa chừng');

CREATE TABLE LuyenDoc (id INTEGER PRIMARY KEY, name TEXT NOT NULL);
INSERT INTO LuyenDoc VALUES (1, '我的家 - Gia đình tôi');
INSERT INTO LuyenDoc VALUES (2, '我的学校 - Trường của tôi');
INSERT INTO LuyenDoc VALUES (3, '周末 - Cuối tuần');

CREATE TABLE NguPhap (id INTEGER PRIMARY KEY, name TEXT NOT NULL, type INTEGER NOT NULL);
INSERT INTO NguPhap VALUES (1, 'Câu chữ 是', 0);
INSERT INTO NguPhap VALUES (2, 'Câu chữ 有', 0);
INSERT INTO NguPhap VALUES (3, 'Trợ từ kết cấu 的', 0);
INSERT INTO NguPhap VALUES (4, 'Câu hỏi với 吗', 0);
INSERT INTO NguPhap VALUES (5, 'Câu hỏi tỉnh lược với 呢', 0);
INSERT INTO NguPhap VALUES (6, 'Phủ định với 不 và 没', 0);
INSERT INTO NguPhap VALUES (7, 'Trợ từ động thái 了', 0);
INSERT INTO NguPhap VALUES (8, 'Giới từ 在', 0);
INSERT INTO NguPhap VALUES (9, 'Phó từ mức độ 很', 0);
INSERT INTO NguPhap VALUES (10, 'Câu chữ 把', 1);
INSERT INTO NguPhap VALUES (11, 'Câu bị động với 被', 1);
INSERT INTO NguPhap VALUES (12, 'Câu so sánh với 比', 1);
INSERT INTO NguPhap VALUES (13, 'Cặp liên từ 虽然…但是…', 1);

CREATE TABLE Videos (id INTEGER PRIMARY KEY, name TEXT NOT NULL, video_id TEXT NOT NULL);
INSERT INTO Videos VALUES (1, 'Phát âm cơ bản', 'sampleVid01');
INSERT INTO Videos VALUES (2, 'Chào hỏi hằng ngày', 'sampleVid02');
INSERT INTO Videos VALUES (3, 'Số đếm từ 1 đến 100', 'sampleVid03');
