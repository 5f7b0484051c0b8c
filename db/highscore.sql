-- Datenbank der Highscores, wie Board.updateDatabase sie erwartet. Wird bei jedem Start des Servers geladen.
CREATE DATABASE IF NOT EXISTS hosted_thecreation_3;
CREATE TABLE IF NOT EXISTS hosted_thecreation_3.highscore (name VARCHAR(255), points INT);
CREATE USER IF NOT EXISTS 'DB_USER'@'%' IDENTIFIED BY 'DB_PASSWORD';
GRANT ALL ON hosted_thecreation_3.* TO 'DB_USER'@'%';
